package adapter.gdt;

/** The GDT adapter's SDK holder whose version SdkVersionTask reads. */
public final class SdkOwner {
}
