// Stand-in for the block-cipher interface of the AES table code merged into app.crypto.AesCipher (library internal).
package app.crypto;

public interface BlockCipher {
}
