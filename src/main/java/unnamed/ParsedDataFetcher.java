/*
 * Lazily created singleton that fetches raw bytes for a session and tag through BaseFetcher and
 * returns the given parser's result, or null when no bytes came back; a ResponseBuilderAdapter
 * builds its requests.
 */
package unnamed;

/**
 * Fetches data and hands it to a given parser.
 */
public final class ParsedDataFetcher extends BaseFetcher {

  private static ParsedDataFetcher instance;
  private final OfferwallRequestBuilder handler = new ResponseBuilderAdapter();

  private ParsedDataFetcher() {
    super(BaseUrls.PARSED);
  }

  /**
   * Synchronized, so concurrent first calls create only one instance.
   */
  public static synchronized ParsedDataFetcher getInstance() {
    if (instance == null) {
      instance = new ParsedDataFetcher();
    }
    return instance;
  }

  public final Object fetchParsed(Session session, String tag, ResponseParser parser)
      throws FetchException {
    final byte[] bytes = fetchBytes(session, tag);
    if (bytes == null) {
      return null;
    }
    return parser.parse(bytes);
  }

  @Override
  public final Message.Response.RequestBuilder buildRequest(Session session, String tag) {
    return handler.buildRequest(session, tag);
  }
}
