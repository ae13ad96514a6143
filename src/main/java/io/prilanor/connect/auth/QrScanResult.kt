package io.prilanor.connect.auth

import unnamed.PermissionDenied

/** What the QR scanner hands back to the one caller waiting in ExclusiveRunner.scan(). */
interface QrScanResult

data class Scanned(val text: String) : QrScanResult

object ScanCancelled : QrScanResult

object NoCamera : QrScanResult

/** The camera permission was refused; permanently when the system no longer asks. */
typealias CameraPermissionResult = PermissionDenied

/** A newer scan request took the slot of the waiting one. */
object Superseded : QrScanResult
