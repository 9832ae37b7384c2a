/*
 * Immutable pair of double width and height with value equality, hashing and a readable string
 * form.
 */
package app.network;

public final class DoubleSize {

    public final double width;
    public final double height;

    public DoubleSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Both dimensions default to 0.0.
     */
    public DoubleSize() {
        this(0.0, 0.0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleSize)) {
            return false;
        }
        DoubleSize other = (DoubleSize) o;
        double width = this.width;
        double otherWidth = other.width;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the bit-based hashCode, so equal objects hash alike.
        if (Double.compare(width, otherWidth) != 0) {
            return false;
        }
        double height = this.height;
        double otherHeight = other.height;
        return Double.compare(height, otherHeight) == 0;
    }

    @Override
    public final int hashCode() {
        long widthBits = Double.doubleToLongBits(this.width);
        // Each double is folded to 32 bits by XORing its high and low halves. The width is
        // multiplied by 31 and the height is added, and int overflow simply wraps.
        int hash = ((int) (widthBits ^ (widthBits >>> 32))) * 0x1F;
        long heightBits = Double.doubleToLongBits(this.height);
        return ((int) (heightBits ^ (heightBits >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DoubleSize(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');

        return sb.toString();
    }

}
