// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (renamed internal).
package imageheader;

public class StreamEndException extends java.io.IOException {
}
