/*
 * Two singleton results, Focused and UnableToFocus, each printing its own qualified name.
 */
package ui.focus

sealed class FocusResult {

  object Focused : FocusResult() {
    override fun toString(): String {
      return "FocusResult.Focused"
    }
  }

  object UnableToFocus : FocusResult() {
    override fun toString(): String {
      return "FocusResult.UnableToFocus"
    }
  }
}
