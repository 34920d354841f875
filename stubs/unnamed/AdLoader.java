// Stand-in for the ad library's ad loader's answer: an HTML ad's page and URL, or an app ad's info.
package unnamed;

final class AdLoader {
    private AdLoader() {
    }

    static final class AdResponse {
        final Body body;
        private final AdInfo info;

        AdResponse(Body body, AdInfo info) {
            this.body = body;
            this.info = info;
        }

        AdInfo info() {
            return info;
        }

        static final class Body {
            final String html;
            final String url;

            Body(String html, String url) {
                this.html = html;
                this.url = url;
            }

            boolean isHtml() {
                return html != null;
            }
        }
    }
}
