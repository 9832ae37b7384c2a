package app.magma.startup;

/**
 * Holds five constants, each a b0.w_2 built once at class load from a different ConstantSupplier
 * value, so every reader gets the same instance.
 */
public abstract class Bindings {
    public static final b0.w_2 firstKey = new b0.w_2(ConstantSupplier.DEFAULT);
    public static final b0.w_2 secondKey = new b0.w_2(ConstantSupplier.STATE_CHANGES);
    public static final b0.w_2 thirdKey = new b0.w_2(ConstantSupplier.CONTENT_SIZE);
    public static final b0.w_2 fourthKey = new b0.w_2(ConstantSupplier.TEXTURE_STATE_CHANGES);
    public static final b0.w_2 fifthKey = new b0.w_2(ConstantSupplier.TEXTURE_CONTENT_SIZE);
}
