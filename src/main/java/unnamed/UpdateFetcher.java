/*
 * Lazily created singleton that sends an update request under the tag "up" and parses the returned
 * bytes as an UpdateResponse, or returns null when none came back.
 */
package unnamed;

public final class UpdateFetcher extends BaseFetcher {

  private static UpdateFetcher instance;
  /**
   * Request parameters are filled by casting to UpdateRequest.Builder, so any other builder type
   * throws ClassCastException.
   */
  private final OfferwallRequestBuilder builderAdapter = new OfferwallRequestBuilder() {
    @Override
    public final void fillParams(ProtoMessage.Builder requestEditor, ClientProtos.ParamsBuilder params) {

      ((UpdateProtos.UpdateRequest.Builder) requestEditor).fillParams(params);
    }
  };

  UpdateFetcher() {
    super(BaseUrls.UPDATE);
  }

  public static synchronized UpdateFetcher getInstance() {
    if (instance == null) {
      instance = new UpdateFetcher();
    }
    return instance;
  }

  final UpdateProtos.UpdateResponse fetchConfig(UpdateProtos.UpdateRequest clientUpdateRequest)
      throws FetchException {
    final byte[] responseBytes = fetchBytes(clientUpdateRequest, "up");
    if (responseBytes == null) {
      return null;
    }
    return UpdateProtos.UpdateResponse.parse(responseBytes);
  }

  @Override
  public final Message.Response.RequestBuilder buildRequest(Session session, String tag) {
    return builderAdapter.buildRequest(session, tag);
  }
}
