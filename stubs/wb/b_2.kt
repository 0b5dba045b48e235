// Stand-in for an obfuscated Firebase internal (wb.b_2, a source handed to
// settings.cache.SettingsCache.setSource): compile-level, no member is called.
package wb

interface b_2
