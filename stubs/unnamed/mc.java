// Stand-in for the media-route selector of androidx.mediarouter (not served): it holds its control categories.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class mc {
    public final List<String> controlCategories;

    private mc(List<String> controlCategories) {
        this.controlCategories = Collections.unmodifiableList(controlCategories);
    }

    /** The selector's builder: a(category) adds a control category, a() builds. */
    public static final class a {
        private final List<String> categories = new ArrayList<>();

        public final a a(String category) {
            if (!categories.contains(category)) {
                categories.add(category);
            }
            return this;
        }

        public final mc a() {
            return new mc(new ArrayList<>(categories));
        }
    }
}
