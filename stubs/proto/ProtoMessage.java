// Stand-in for a protobuf message: its size, how it writes itself, and its error text.
package proto;

import java.io.IOException;

import protoio.CodedOutput;

public interface ProtoMessage {
    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;

    String exceptionMessage(String target);
}
