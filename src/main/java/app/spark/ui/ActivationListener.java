package app.spark.ui;

import at.connyduck.sparkbutton.SparkButton;

/**
 * Receives the active state of a button.
 */
public interface ActivationListener {
    /**
     * @param button Instance of the SparkButton.
     * @param active Is activated or not.
     */
    boolean onActivate(SparkButton button, boolean active);
}
