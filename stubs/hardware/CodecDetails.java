// Stand-in for the device-fingerprint library's codec record.
package hardware;

import java.util.List;

public record CodecDetails(String name, List<String> types) {
}
