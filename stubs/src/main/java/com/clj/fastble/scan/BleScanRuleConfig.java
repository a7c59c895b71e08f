// Stand-in for FastBle (com.clj.fastble): the scan rules given to BleManager.initScanRule.
package com.clj.fastble.scan;

public class BleScanRuleConfig {

    private boolean autoConnect;
    /**
     * Starts at 0 here; FastBle's builder defaults to 10 seconds.
     */
    private long scanTimeOut;

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long scanTimeOut) {
            config.scanTimeOut = scanTimeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
