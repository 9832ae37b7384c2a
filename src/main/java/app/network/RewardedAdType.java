/*
 * Rewarded ad type constant; its mask 8 sets the disabled bit, so enabled is false.
 */
package app.network;

public final class RewardedAdType extends AdType {
    public static final RewardedAdType REWARDED = new RewardedAdType("Rewarded", 6, 7, 8);

    public RewardedAdType(String str, int i, int i2, int i3) {
        super(str, i, i2, i3);
    }
}
