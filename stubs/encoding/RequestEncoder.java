// Stand-in for the datatransport request encoder type held by the backend.
package encoding;

public interface RequestEncoder {
}
