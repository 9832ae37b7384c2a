/*
 * Holds four shared j0.a_2 instances, each created once at class load from an integer constant, a
 * ScreenContentLambda content field and false.
 */
package app.ui;

import j0.a_2;

public abstract class SpecsAlpha {

    public static final a_2 titleLambda = new a_2(-1131461584, ScreenContentLambda.titleContent, false);
    public static final a_2 dialogLambda = new a_2(-124780337, ScreenContentLambda.dialogContent, false);
    public static final a_2 bodyLambda = new a_2(1947546407, ScreenContentLambda.bodyContent, false);
    public static final a_2 footerLambda = new a_2(1436534248, ScreenContentLambda.footerContent, false);
}
