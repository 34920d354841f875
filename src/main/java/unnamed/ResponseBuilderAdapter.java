/*
 * Fills request parameters by dispatching on the concrete builder type to that builder's own
 * fillParams.
 */
package unnamed;

import java.util.List;

/**
 * A {@link OfferwallRequestBuilder} that exactly expects one of the AdMessages builder types and
 * adds the request's parameters.
 */
public final class ResponseBuilderAdapter extends OfferwallRequestBuilder {

  public ResponseBuilderAdapter() {}

  public ResponseBuilderAdapter(List debugEvents) {
    super(debugEvents);
  }

  @Override
  public final void fillParams(ProtoMessage.Builder requestEditor, ClientProtos.ParamsBuilder params) {
    // Only the Tracking, Config and ShowOptions builders are accepted; any other builder,
    // including null, ends in IllegalArgumentException, because instanceof is false for null.
    if (requestEditor instanceof AdMessages.Tracking.Builder) {
      ((AdMessages.Tracking.Builder) requestEditor).fillParams(params);
    } else if (requestEditor instanceof AdMessages.Config.Builder) {
      ((AdMessages.Config.Builder) requestEditor).fillParams(params);
    } else if (requestEditor instanceof AdMessages.ShowOptions.Builder) {
      ((AdMessages.ShowOptions.Builder) requestEditor).fillParams(params);
    } else {
      throw new IllegalArgumentException("Unknown builder type.");
    }
  }
}
