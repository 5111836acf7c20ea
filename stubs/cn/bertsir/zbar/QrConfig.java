/* Stand-in for the zbar scanner library: only what this project calls. */
package cn.bertsir.zbar;

/** Scanner look options (the image-based stand-in draws no scan frame). */
public class QrConfig {
    /** Builds a {@link QrConfig}. */
    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setCornerColor(int color) {
            return this;
        }

        public Builder setLineColor(int color) {
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
