/*
 * Holds two j0.a_2 instances, built once in the static initializer from ButtonContentLambda
 * content fields.
 */
package app.ui;

import j0.a_2;

public abstract class SpecsBeta {

    public static final a_2 circleIconLambda;
    public static final a_2 rowLambda;

    static {
        circleIconLambda = new a_2(529950051, ButtonContentLambda.circleIconContent, false);
        rowLambda = new a_2(-997254044, ButtonContentLambda.rowContent, false);
    }
}
