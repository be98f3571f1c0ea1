/*
 * Gives config.ConnectContext a second name in the connect package; both names mean the same
 * class.
 */
package connect

typealias ConnectContext = config.ConnectContext
