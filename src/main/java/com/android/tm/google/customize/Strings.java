/*
 * Supplies fixed text through static getters that take no arguments and keep no state, so each
 * call returns the same literal and they can be called in any order.
 */
package com.android.tm.google.customize;

public class Strings {

    public static String getTitle() {
        return "SAMPLEMOD";
    }

    public static String getSubtitle() {
        return "MOD APKS Premium";
    }

    public static String getMessage() {
        return "Esta aplicación fue modificada por SAMPLEMOD GROUP síguenos en Telegram para más!";
    }

    public static String getPositiveButton() {
        return "Siguenos";
    }

    public static String getNegativeButton() {
        return "Cerrar";
    }

    /**
     * Unlike the other getters, this returns a web address rather than text meant for display.
     */
    public static String getPositiveButtonLink() {
        return "https://samplemod.example/follow";
    }


    public static String getSwitch() {
        return "No mostrar de nuevo";
    }

    /**
     * Returns a bare file name with a .png extension, not a path.
     */
    public static String getIconName() {
        return "avatar.png";
    }

}
