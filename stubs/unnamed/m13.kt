// Stand-in for kotlin's SynchronizedLazyImpl under its obfuscated name: delegates to lazy(initializer).
package unnamed

class m13(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
