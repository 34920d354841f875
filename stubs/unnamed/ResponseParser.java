// Stand-in for the ad library's response parser: turns an answer's bytes into its result.
package unnamed;

interface ResponseParser {
    Object parse(byte[] bytes) throws FetchException;
}
