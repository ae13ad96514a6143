/*
 * Groups unrelated helpers in one class: typeface selection, a camera-error retry policy,
 * profile-install log messages, key toString text, HTTP protocol name encoding and parsing,
 * capture-request construction and camera feature-group resolution. Instances implement several
 * callback interfaces at once. The byte kind given to the constructor changes behavior only in
 * onStart, onResult and toString; the other instance methods never read it. The static methods
 * keep no state of their own and work from their arguments, the platform version and other static
 * helpers.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import okhttp3.Protocol;

public class AndroidCompatHelper implements NodeMatcher, HitTestPolicy, ScreenBoundsProvider, InstallCallback, ScrollFeedback, IndexMapping {

   /**
    * Kind 14 silences the install callbacks, and 25 to 27 pick the toString key text; any other
    * value takes the default branches.
    */
   public final byte kind;

   public AndroidCompatHelper(byte kind) {
      this.kind = kind;
   }

   private final void reset() {
   }

   private final void handle(int code, Object value) {
   }

   /**
    * Returns the shared DEFAULT or DEFAULT_BOLD only for style 0 with a null or empty family and
    * weight NORMAL or BOLD. Otherwise it derives from the named family, or from DEFAULT when
    * family is null, using the weight's numeric value, and sets italic exactly when style is 1. An
    * empty but non-null family that misses the shortcut is still passed to Typeface.create by
    * name.
    */
   public static Typeface createTypeface(String family, TextWeight weight, int style) {
      return style == 0
            && Checks.areEqual(weight, TextWeight.NORMAL)
            && (family == null || family.length() == 0)
         ? Typeface.DEFAULT
         : (
            style == 0
                  && Checks.areEqual(weight, TextWeight.BOLD)
                  && (family == null || family.length() == 0)
               ? Typeface.DEFAULT_BOLD
               : Typeface.create(
                     family == null ? Typeface.DEFAULT : Typeface.create(family, 0), weight.value, style == 1
                  )
         );
   }

   /**
    * Unlike createTypeface, folds weight and style into one legacy style int through
    * SharedHelpers. It then uses the family when it is non-empty and the default family otherwise.
    * Only style 0 with NORMAL weight and no family short-circuits to Typeface.DEFAULT.
    */
   public static Typeface createTypefaceForStyle(String family, TextWeight weight, int style) {
      if (style == 0) {
         if (Checks.areEqual(weight, TextWeight.NORMAL) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
         }
      }

      int typefaceStyle = SharedHelpers.toTypefaceStyle(style, weight);
      return family != null && family.length() != 0 ? Typeface.create(family, typefaceStyle) : Typeface.defaultFromStyle(typefaceStyle);
   }

   @Override
   public int getPriority() {
      return 8;
   }

   @Override
   public boolean canApply(UiNode node) {
      return NodeChecks.isAvailable(NodeLookup.resolve(NodeUtils.coordinatorOf(node), false));
   }

   @Override
   public boolean isSupported(UiNode node) {
      return false;
   }

   /**
    * True only when resume is enabled, the device runs API 29 through 32 (from Q up to but not
    * including TIRAMISU), and the error code is 1, 2 or 6.
    */
   public static boolean isResumeMode(int errorCode, boolean resumeEnabled) {
      return resumeEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (errorCode == 1 || errorCode == 2 || errorCode == 6);
   }

   /**
    * First picks a time budget in nanoseconds: 10 s normally, or 30 min in resume mode. The budget
    * drops to the caller's timeout when that timeout is shorter or equal. Retrying stops once
    * elapsed exceeds the budget, and after that each error code sets its own cap on attempts.
    */
   public static boolean shouldRetry(int errorCode, int attempts, long elapsed, boolean limitRetries, boolean resumeEnabled, NanoDuration timeout) {
      boolean resumeMode = isResumeMode(errorCode, resumeEnabled);
      if (resumeMode) {
         Log.d("CXCP", "shouldRetry: Active resume mode is activated");
      }

      long limit;
      if (!resumeMode) {
         limit = 10000000000L;
         if (timeout != null) {
            long nanos = timeout.nanos;
            if (NanoDuration.compare(10000000000L, nanos) != -1) {
               limit = nanos;
            }
         }
      } else {
         limit = 1800000000000L;
         if (timeout != null) {
            long nanos = timeout.nanos;
            if (NanoDuration.compare(1800000000000L, nanos) != -1) {
               limit = nanos;
            }
         }
      }

      // Example: with no timeout and no resume mode, an elapsed time of 12,000,000,000 ns exceeds
      // the 10,000,000,000 ns budget, so the result is false whatever the error code.
      if (NanoDuration.compare(elapsed, limit) > 0) {
         return false;
      } else {
         // Codes 0, 8 and 11 return false once attempts exceeds 1. Code 1 does so only below API
         // 29, and code 3 only when limitRetries is set. Codes 2, 4, 5, 6 and 7 always retry
         // within the budget. Code 10 never retries, and any other code is logged as unexpected
         // and not retried.
         if (errorCode == 0) {
            if (attempts > 1) {
               return false;
            }
         } else if (errorCode == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && attempts > 1) {
               return false;
            }
         } else if (errorCode != 2) {
            if (errorCode == 3) {
               if (limitRetries && attempts > 1) {
                  return false;
               }
            } else if (errorCode != 4 && errorCode != 5 && errorCode != 6 && errorCode != 7) {
               if (errorCode == 8) {
                  if (attempts > 1) {
                     return false;
                  }
               } else {
                  if (errorCode == 10) {
                     return false;
                  }

                  if (errorCode != 11) {
                     Log.e("CXCP", "Unexpected CameraError: " + CameraErrors.current);
                     return false;
                  }

                  if (attempts > 1) {
                     return false;
                  }
               }
            }
         }

         return true;
      }
   }

   @Override
   public boolean canHandle(HitResultList results, HitNode node) {
      return false;
   }

   /**
    * Converts the position into the local space of the chain's outer coordinator and forwards the
    * hit test there in scroll mode, passing 1 in place of the given pointerType.
    */
   @Override
   public void dispatchScroll(HitNode node, long position, HitResultList results, int pointerType, boolean inLayer) {
      NodeChain chain = node.nodes;
      Coordinator outer = (Coordinator) chain.outer;
      long local = outer.convertOffset(position);
      ((Coordinator) chain.outer).dispatch(Coordinator.SCROLL_MODE, local, results, 1, inLayer);
   }

   /**
    * Kind 14 logs nothing; every other kind logs the compressed-profile diagnostic at debug level.
    */
   @Override
   public void onStart() {
      switch (this.kind) {
         case 14:
            break;
         default:
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            break;
      }
   }

   /**
    * Maps the result code to its constant name, with an empty message for unlisted codes such as
    * 9. Codes 6, 7 and 8 are logged as errors, with extra cast to the Throwable cause, so extra
    * must then be a Throwable or null. All other codes log at debug level, and kind 14 logs
    * nothing.
    */
   @Override
   public void onResult(int code, Object extra) {
      switch (this.kind) {
         case 14:
            break;
         default:
            String message;
            switch (code) {
               case 1:
                  message = "RESULT_INSTALL_SUCCESS";
                  break;
               case 2:
                  message = "RESULT_ALREADY_INSTALLED";
                  break;
               case 3:
                  message = "RESULT_UNSUPPORTED_ART_VERSION";
                  break;
               case 4:
                  message = "RESULT_NOT_WRITABLE";
                  break;
               case 5:
                  message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                  break;
               case 6:
                  message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                  break;
               case 7:
                  message = "RESULT_IO_EXCEPTION";
                  break;
               case 8:
                  message = "RESULT_PARSE_EXCEPTION";
                  break;
               case 10:
                  message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                  break;
               case 11:
                  message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                  break;
               default:
                  message = "";
                  break;
            }

            if (code != 6 && code != 7 && code != 8) {
               Log.d("ProfileInstaller", message);
            } else {
               Log.e("ProfileInstaller", message, (Throwable) extra);
            }
            break;
      }
   }

   @Override
   public boolean isBlocked(HitNode node) {
      NodeConfig config = node.config();
      return !(config != null && config.active);
   }

   /**
    * Both mappings return their input unchanged.
    */
   @Override
   public int mapCode(int value) {
      return value;
   }

   @Override
   public int mapOther(int value) {
      return value;
   }

   @Override
   public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
   }

   @Override
   public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
   }

   public void onStatus(StatusSource source, int first, int second) {
   }

   /**
    * Fills rect with the full display size in pixels from the view's resources, with its origin at
    * 0,0, whatever the view's own position.
    */
   public void computeScreenBounds(View view, Rect rect) {
      DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
      rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
   }

   @Override
   public String toString() {
      // Kinds 25 to 27 print CreationExtras.Key@, then the hash code in hex, then the keyed
      // class's simple name in angle brackets. For example, kind 27 with hash 255 gives
      // CreationExtras.Key@ff<Bundle>. Other kinds use Object.toString.
      switch (this.kind) {
         case 25: {
            int hashCode = this.hashCode();
            Checks.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return TextJoin.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(DefaultKey.class).simpleName(), ">");
         }
         case 26: {
            int hashCode = this.hashCode();
            Checks.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return TextJoin.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(ViewModelExtras.class).simpleName(), ">");
         }
         case 27: {
            int hashCode = this.hashCode();
            Checks.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return TextJoin.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(Bundle.class).simpleName(), ">");
         }
         default:
            return super.toString();
      }
   }

   /**
    * Drops HTTP_1_0, then maps each remaining protocol to its OkHttp identifier string, such as
    * h2, keeping order and any duplicates.
    */
   public static ArrayList toProtocolNames(List protocols) {
      ArrayList kept = new ArrayList<>();

      for (Object protocol : protocols) {
         if (protocol != Protocol.HTTP_1_0) {
            kept.add(protocol);
         }
      }

      ArrayList names = new ArrayList<>(CommonUtils.sizeOrDefault(kept, 10));

      for (Object protocol : kept) {
         names.add(protocol.toString());
      }

      return names;
   }

   /**
    * Writes each name's length and then its characters, one name after another. For example,
    * [HTTP_1_1, HTTP_2] gives length 8, http/1.1, length 2, h2. HTTP_1_0 never appears because
    * toProtocolNames filters it out.
    */
   public static byte[] encodeProtocols(List protocols) {
      ProtocolBuffer buffer = new ProtocolBuffer();
      ArrayList names = toProtocolNames(protocols);

      for (Object entry : names) {
         String name = (String) entry;
         buffer.writeLength(name.length());
         buffer.writeString(name);
      }

      return buffer.toBytes(buffer.length);
   }

   /**
    * Matches the exact identifiers first. Any string starting with h3, case-sensitive, maps to
    * HTTP_3, so suffixed variants are accepted. Anything else is reported through Failures.raise.
    */
   public static Protocol parseProtocol(String protocol) {
      if (protocol.equals("http/1.0")) {
         return Protocol.HTTP_1_0;
      } else if (protocol.equals("http/1.1")) {
         return Protocol.HTTP_1_1;
      } else if (protocol.equals("h2_prior_knowledge")) {
         return Protocol.H2_PRIOR_KNOWLEDGE;
      } else if (protocol.equals("h2")) {
         return Protocol.HTTP_2;
      } else if (protocol.equals("spdy/3.1")) {
         return Protocol.SPDY_3;
      } else if (protocol.equals("quic")) {
         return Protocol.QUIC;
      } else if (TextSearch.startsWith(protocol, "h3", false)) {
         return Protocol.HTTP_3;
      } else {
         Failures.raise("Unexpected protocol: ".concat(protocol));
         return null;
      }
   }

   /**
    * AUTO and OFF modes build a FullRequest carrying the mode, and so do HDR and ULTRA_HDR on API
    * 35 or later. Any other mode must equal DEFAULT_MODE and yields a SimpleRequest; otherwise the
    * check fails.
    */
   public static OutputRequest createRequest(
      int format,
      int defaults,
      CaptureMode mode,
      PreFilter preFilter,
      ResultHandler handler,
      PostProcessor postProcessor,
      RequestListener listener,
      Size size,
      String id
   ) {
      CaptureMode defaultMode = CaptureMode.DEFAULT_MODE;
      CaptureMode effectiveMode;
      // Bits of defaults override arguments: 8 forces DEFAULT_MODE, 64 clears preFilter, 128
      // clears postProcessor and 256 clears listener. For example, defaults 72 is 8 plus 64, which
      // gives DEFAULT_MODE with no preFilter.
      if ((defaults & 8) != 0) {
         effectiveMode = defaultMode;
      } else {
         effectiveMode = mode;
      }

      if ((defaults & 64) != 0) {
         preFilter = null;
      }

      if ((defaults & 128) != 0) {
         postProcessor = null;
      }

      if ((defaults & 256) != 0) {
         listener = null;
      }

      if (effectiveMode != CaptureMode.AUTO_MODE
         && effectiveMode != CaptureMode.OFF_MODE
         && (effectiveMode != CaptureMode.HDR_MODE && effectiveMode != CaptureMode.ULTRA_HDR_MODE || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)) {
         if (effectiveMode == defaultMode) {
            return new SimpleRequest(size, format, id, handler, preFilter, postProcessor, listener, EmptyOptions.INSTANCE);
         }

         Failures.failCheck("Check failed.");
         return null;
      } else {
         return new FullRequest(size, format, id, effectiveMode, handler, preFilter, postProcessor, listener, EmptyOptions.INSTANCE);
      }
   }

   /**
    * Returns null when the session has neither required nor preferred features. Otherwise the
    * labeled block stops at the first outcome. A candidate with undefined support becomes
    * MissingFeature. A required feature that conflicts with the candidates becomes that conflict.
    * If neither happens, conflicting preferred features are dropped and the rest go to
    * resolvePreferred. A SupportedFeature yields its group, UnsupportedGroup fails a require, and
    * missing or conflicting features throw IllegalArgumentException.
    */
   public static FeatureGroup resolveFeatureGroup(FeatureSession session, LensInfo lensInfo) {
      FeatureResolver resolver = new FeatureResolver(lensInfo, (byte) 23);
      List preferred = (List) session.preferred;
      CommonUtils.debugLog("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + session + ", lensFacing = " + lensInfo.lensFacing());
      Set required = (Set) session.required;
      if (required.isEmpty() && preferred.isEmpty()) {
         return null;
      }

      List candidates = (List) session.candidates;
      if (required.isEmpty() && preferred.isEmpty()) {
         Failures.failRequire("Must have at least one required or preferred feature");
         return null;
      }

      Object outcome;
      search: {
         Iterator candidateIterator = candidates.iterator();
         while (candidateIterator.hasNext()) {
            CandidateConfig candidate = (CandidateConfig) candidateIterator.next();
            if (FeatureUtils.supportLevelOf(candidate) == SupportLevel.UNDEFINED) {
               outcome = new MissingFeature(candidate);
               break search;
            }
         }

         Iterator requiredIterator = required.iterator();
         while (requiredIterator.hasNext()) {
            ConflictingFeature conflict = FeatureResolver.findConflict((Feature) requiredIterator.next(), candidates);
            if (conflict != null) {
               outcome = conflict;
               break search;
            }
         }

         ArrayList filtered = new ArrayList<>();
         Iterator preferredIterator = preferred.iterator();
         while (preferredIterator.hasNext()) {
            Object feature = preferredIterator.next();
            ConflictingFeature conflict = FeatureResolver.findConflict((Feature) feature, candidates);
            // A conflicting preferred feature is only logged and left out, whereas a conflicting
            // required feature ends the search.
            if (conflict != null) {
               CommonUtils.debugLog("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + conflict);
            }

            if (conflict == null) {
               filtered.add(feature);
            }
         }

         CommonUtils.debugLog("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filtered);
         outcome = resolver.resolvePreferred(session, filtered, 0, EmptyOptions.INSTANCE);
      }

      if (outcome instanceof SupportedFeature) {
         FeatureGroup group = ((SupportedFeature) outcome).resolvedFeatureGroup;
         CommonUtils.debugLog("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group);
         return group;
      } else if (outcome instanceof UnsupportedGroup) {
         Failures.failRequire("Feature group is not supported");
         return null;
      } else if (outcome instanceof MissingFeature) {
         throw new IllegalArgumentException(((MissingFeature) outcome).feature + " is not supported");
      } else if (!(outcome instanceof ConflictingFeature)) {
         WhenBranches.unmatched();
         return null;
      } else {
         ConflictingFeature conflict = (ConflictingFeature) outcome;
         throw new IllegalArgumentException(new StringBuilder(conflict.name).append(" must be added for ").append(conflict.requirement).toString());
      }
   }
}
