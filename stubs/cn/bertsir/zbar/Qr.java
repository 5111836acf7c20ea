/* Stand-in for the zbar scanner library: only what this project calls. */
package cn.bertsir.zbar;

/** Scan results. */
public final class Qr {

    private Qr() {
    }

    /** The text of a read code. */
    public static class ScanResult {
        private final String content;

        public ScanResult(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
