// Stand-in for Pangle's (CSJ) AdSlot: the ad request. It keeps what the stand-in ads use:
// the code id, the accepted express size and the reward.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String codeId;
    float expressWidth;
    float expressHeight;
    String rewardName;
    int rewardAmount;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * In this stub, this setter and the other setters that only return ignore their argument,
         * unlike the Pangle builder, which stores the value on the slot.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
