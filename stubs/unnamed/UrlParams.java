// Stand-in for the ad library's ad-URL parameters: type, ad id and the (encoded) query a banner adds to its URL.
package unnamed;

import android.net.Uri;

final class UrlParams {
    private UrlParams() {
    }

    static final class Builder {
        private final StringBuilder params = new StringBuilder();

        Builder withType(int type) {
            return add("type", String.valueOf(type));
        }

        Builder withId(String id) {
            return add("id", Uri.encode(id));
        }

        Builder withQuery(String encodedQuery) {
            return add("q", encodedQuery);
        }

        private Builder add(String name, String value) {
            params.append('&').append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return params.toString();
        }
    }
}
