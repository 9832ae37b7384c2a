/*
 * Shared providers: primary yields DisplayComponent objects and secondary yields InsetsHelper
 * objects.
 */
package app.ui2;

public abstract class Factories
{
    public static final ComponentProvider primary = new ComponentProvider(0);
    public static final ComponentProvider secondary = new ComponentProvider(1);
}
