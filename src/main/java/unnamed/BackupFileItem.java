/*
 * Value object that describes one backup file by its URL, name, date and path. equals and hashCode
 * compare the same four fields and treat null as a value, so two items that are equal field by
 * field also hash alike. The nested Builder gathers the fields through chained setters and then
 * calls the four-argument constructor.
 */
package unnamed;

public final class BackupFileItem {
    public String fullURL;
    public String fileName;
    public String fileDate;
    public String filePath;

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BackupFileItem)) {
            return false;
        } else {
            BackupFileItem item = (BackupFileItem) other;
            String thisValue = this.fullURL;
            String otherValue = item.fullURL;
            if (thisValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                return false;
            }

            thisValue = this.fileName;
            otherValue = item.fileName;
            if (thisValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                return false;
            }

            thisValue = this.fileDate;
            otherValue = item.fileDate;
            if (thisValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                return false;
            }

            thisValue = this.filePath;
            otherValue = item.filePath;
            if (thisValue == null) {
                if (otherValue != null) {
                    return false;
                }
            } else if (!thisValue.equals(otherValue)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null field adds 43 in place of its hash.
        final int nullHash = 43;
        int result = 1;
        String value = this.fullURL;
        int valueHash;
        if (value == null) {
            valueHash = nullHash;
        } else {
            valueHash = value.hashCode();
        }

        // Folding in each field with multiplier 59 gives 59^4 + h1·59^3 + h2·59^2 + h3·59 + h4,
        // where h1 to h4 are the hashes of fullURL, fileName, fileDate and filePath, in wrapping
        // int arithmetic. With all four fields null that is 12117361 + 43·208920 = 21100921.
        result = (result * 59 + valueHash) * 59;
        value = this.fileName;
        if (value == null) {
            valueHash = nullHash;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 59;
        value = this.fileDate;
        if (value == null) {
            valueHash = nullHash;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 59;
        value = this.filePath;
        if (value == null) {
            valueHash = nullHash;
        } else {
            valueHash = value.hashCode();
        }

        return result + valueHash;
    }

    @Override
    public final String toString() {
        return "BackupFileItem(fullURL=" + this.fullURL + ", fileName=" + this.fileName + ", fileDate="
                + this.fileDate + ", filePath=" + this.filePath + ")";
    }

    /**
     * Holds the same four fields and builds the item from them.
     */
    public static final class Builder {
        public String fullURL;
        public String fileName;
        public String fileDate;
        public String filePath;

        public final Builder url(final String fullURL) {
            this.fullURL = fullURL;
            return this;
        }

        public final Builder filename(final String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * dir sets filePath and date sets fileDate, so these setter names do not match the field
         * names.
         */
        public final Builder dir(final String filePath) {
            this.filePath = filePath;
            return this;
        }

        public final Builder date(final String fileDate) {
            this.fileDate = fileDate;
            return this;
        }

        public final BackupFileItem build() {
            // Arguments follow the constructor's order: URL, name, date, path. Any setter that was
            // never called leaves its field null.
            return new BackupFileItem(this.fullURL, this.fileName, this.fileDate, this.filePath);
        }

        @Override
        public final String toString() {
            return "BackupFileItem.BackupFileItemBuilder(fullURL=" + this.fullURL + ", fileName=" + this.fileName
                    + ", fileDate=" + this.fileDate + ", filePath=" + this.filePath + ")";
        }
    }

    public BackupFileItem(final String fullURL, final String fileName, final String fileDate, final String filePath) {
        this.fullURL = fullURL;
        this.fileName = fileName;
        this.fileDate = fileDate;
        this.filePath = filePath;
    }
}
