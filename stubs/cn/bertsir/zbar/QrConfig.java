/* Stand-in for the zbar scanner library: only what this project calls. */
package cn.bertsir.zbar;

/** Scanner look options (kept; the image-based stand-in draws no scan frame). */
public class QrConfig {
    int cornerColor;
    int lineColor;
    boolean showTitle;

    /** Builds a {@link QrConfig}. */
    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setCornerColor(int color) {
            config.cornerColor = color;
            return this;
        }

        public Builder setLineColor(int color) {
            config.lineColor = color;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            config.showTitle = showTitle;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
