/*
 * Holds eight static j0.a_2 instances, each built once in the static initializer from an integer
 * constant, a content field and false, so every caller reads the same instances.
 */
package app.ui;

import j0.a_2;

public abstract class SpecsDelta {

    public static final a_2 buttonLambda;
    public static final a_2 retryLambda;
    public static final a_2 warningLambda;
    public static final a_2 emptyLambda;
    public static final a_2 waitingLambda;
    public static final a_2 secureLinkLambda;
    public static final a_2 errorLambda;
    public static final a_2 defaultLambda;

    static {
        // This is the only entry backed by ButtonContentLambda; the other seven wrap
        // ScreenContentLambda fields.
        buttonLambda = new a_2(-552137759, ButtonContentLambda.buttonText, false);
        retryLambda = new a_2(918080333, ScreenContentLambda.retryContent, false);
        warningLambda = new a_2(30042796, ScreenContentLambda.warningContent, false);
        emptyLambda = new a_2(1430045202, ScreenContentLambda.emptyContent, false);
        waitingLambda = new a_2(-2122104946, ScreenContentLambda.waitingContent, false);
        secureLinkLambda = new a_2(1284824813, ScreenContentLambda.secureLinkContent, false);
        errorLambda = new a_2(-867322929, ScreenContentLambda.errorContent, false);
        defaultLambda = new a_2(-1755360466, ScreenContentLambda.defaultContent, false);
    }
}
