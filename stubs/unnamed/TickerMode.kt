// Stand-in for kotlinx.coroutines' SharingCommand under its renamed name: the real enum.
package unnamed

typealias TickerMode = kotlinx.coroutines.flow.SharingCommand
