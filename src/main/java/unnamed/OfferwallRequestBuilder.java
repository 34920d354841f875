/*
 * Builds a request envelope: the session message is opened for editing, a subclass adds its fields
 * through fillParams, and the serialized result is wrapped into a response builder with a type
 * string. The params come from the shared FilterHelper and the debug event list; buildRequest
 * creates them itself, while buildRequestWith takes params the caller already made.
 */
package unnamed;

import java.util.List;

public abstract class OfferwallRequestBuilder {
    final List debugEvents;
    final FilterHelper filterHelper;

    public abstract void fillParams(ProtoMessage.Builder requestEditor, ClientProtos.ParamsBuilder paramsBuilder);

    public OfferwallRequestBuilder() {
        this(null);
    }

    public OfferwallRequestBuilder(List debugEvents) {
        this.debugEvents = debugEvents;
        this.filterHelper = FilterHelper.getInstance();
    }

    public final Message.Response.RequestBuilder buildRequest(Session session, String type) {
        return buildRequestWith(session, type, this.filterHelper.createParams(false, this.debugEvents));
    }

    final Message.Response.RequestBuilder buildRequestWith(Session session, String type, ClientProtos.ParamsBuilder paramsBuilder) {
        ProtoMessage.Builder editor = session.edit();
        fillParams(editor, paramsBuilder);
        Message.Response.RequestBuilder builder = Message.Response.newBuilder();
        builder.setData(Encoding.wrap(editor.build().toByteArray()));
        builder.setType(type);
        return builder;
    }
}
