package app.magma.startup;

/**
 * Each key wraps one default from ConstantSupplier. All five keys are built when the class first
 * loads.
 */
public abstract class Bindings {
    public static final b0.w_2 firstKey = new b0.w_2(ConstantSupplier.firstDefault);
    public static final b0.w_2 secondKey = new b0.w_2(ConstantSupplier.secondDefault);
    public static final b0.w_2 thirdKey = new b0.w_2(ConstantSupplier.thirdDefault);
    public static final b0.w_2 fourthKey = new b0.w_2(ConstantSupplier.fourthDefault);
    public static final b0.w_2 fifthKey = new b0.w_2(ConstantSupplier.fifthDefault);
}
