/*
 * Mutable size and layout record whose width and height are the base sizes multiplied by their
 * scale factors.
 */
package app.ui2;

public final class ScaledSize
{
    public Integer baseWidth;
    public Integer baseHeight;
    public Float scaleX;
    public Float scaleY;
    public Boolean visible;
    public Boolean enabled;
    public Boolean clickable;
    public Integer marginStart;
    public Integer marginEnd;
    public Integer marginTop;
    public Integer marginBottom;

    public final int getWidth() {
        // Truncates toward zero, so 1.5 × 101 = 151.5 gives 151. A null field fails on unboxing.
        return (int)(scaleX * (float) baseWidth);
    }

    public final int getHeight() {
        return (int)(scaleY * (float) baseHeight);
    }
}
