// Stand-in for the protobuf coded output stream: its logger and its array-backed encoder.
package protoio;

import java.util.logging.Logger;

public abstract class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    public abstract int spaceLeft();

    public static final class ArrayEncoder extends CodedOutput {
        public final byte[] buffer;
        public int position;
        public final int limit;

        /**
         * Unlike protobuf's ArrayEncoder, which throws on an offset or length outside the buffer,
         * this stub never checks the range.
         */
        public ArrayEncoder(byte[] buffer, int offset, int length) {
            this.buffer = buffer;
            this.position = offset;
            this.limit = offset + length;
        }

        @Override
        public int spaceLeft() {
            return limit - position;
        }
    }
}
