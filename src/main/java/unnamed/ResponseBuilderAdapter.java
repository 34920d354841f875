package unnamed;

import java.util.List;

/**
 * A {@link OfferwallRequestBuilder} that exactly expects one of the AdMessages builder types and
 * adds the request's parameters.
 */
public final class ResponseBuilderAdapter extends OfferwallRequestBuilder {

  public ResponseBuilderAdapter() {}

  public ResponseBuilderAdapter(List list) {
    super(list);
  }

  @Override
  public final void fillParams(ProtoMessage.Builder b, ClientProtos.ParamsBuilder params) {
    // Only the three listed builder types are accepted; any other throws.
    if (b instanceof AdMessages.Tracking.Builder) {
      ((AdMessages.Tracking.Builder) b).fillParams(params);
    } else if (b instanceof AdMessages.Config.Builder) {
      ((AdMessages.Config.Builder) b).fillParams(params);
    } else if (b instanceof AdMessages.ShowOptions.Builder) {
      ((AdMessages.ShowOptions.Builder) b).fillParams(params);
    } else {
      throw new IllegalArgumentException("Unknown builder type.");
    }
  }
}
