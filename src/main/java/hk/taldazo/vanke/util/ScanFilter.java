package hk.taldazo.vanke.util;

/**
 * Marks the caller of FileScanner.listFolders. It declares no methods; the scan treats every
 * caller, and null, alike.
 */
public interface ScanFilter {
}
