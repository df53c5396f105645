package com.bytedance.sdk.openadsdk;

/** Stand-in for the TT SDK's ad request: the slot id asked for. */
public class AdSlot {

    String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
