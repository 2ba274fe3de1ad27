/*
 * One shared array of six integer ids; final fixes the reference, not its entries.
 */
package app.spark.ui;

public final class SparkButtonAttrs {

    public static final int[] attrIds = {
            2130968612,
            2130968628,
            2130968997,
            2130969004,
            2130969263,
            2130969290
    };
}
