/*
 * Holds two j0.a_2 instances, built once at class load, that wrap the outlined-button content
 * fields of ButtonContentLambda.
 */
package app.ui;

import j0.a_2;

public abstract class SpecsGamma {

    public static final a_2 outlinedTextLambda;
    public static final a_2 outlinedSecondaryLambda;

    static {
        outlinedTextLambda = new a_2(1607849947, ButtonContentLambda.outlinedButtonText, false);
        outlinedSecondaryLambda = new a_2(445643908, ButtonContentLambda.outlinedButtonSecondary, false);
    }
}
