/*
 * Works out which assets an upload session still lacks and builds database rows for them, and
 * hosts a Compose helper for activity results. buildExpectedInventory derives the (type, ordinal)
 * keys the contract requires and drops those already stored locally. buildAssetEntities turns each
 * remaining key into a SessionAssetEntity and, when a remote inventory is given, requires exactly
 * one remote entry per key that agrees on a UUID derived from session, type and ordinal.
 * rememberActivityResultLauncher keeps a random registry key, a launcher holder and a launcher
 * across recompositions and registers them with the nearest ActivityResultRegistry.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.data.database.UploadSessionContractEntity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Pair;

public abstract class UploadAssetFactory {
    public static Pair sharedState;

    /** Returns the (type, ordinal) pairs the contract expects that have no local asset yet. */
    public static ArrayList buildExpectedInventory(UploadSessionContractEntity uploadSessionContractEntity, List list) {
        // Calling getClass makes either argument fail with NullPointerException here when it is
        // null.
        uploadSessionContractEntity.getClass();
        list.getClass();
        Iterable<SessionAssetEntity> iterable = list;
        ArrayList arrayList = new ArrayList(pz1.d(iterable, 10));
        for (SessionAssetEntity sessionAssetEntity : iterable) {
            // Each local asset becomes a kotlin.Pair of type and ordinal, so keys compare by both
            // parts.
            arrayList.add(new Pair(sessionAssetEntity.getType(), sessionAssetEntity.getOrdinal()));
        }
        Set existingKeys = oz1.z0(arrayList);
        List expectedKeys = pz1.e();
        // A LAYOUT entry at ordinal 0 is always expected, whatever the contract says.
        expectedKeys.add(new Pair("LAYOUT", 0));
        int expectedRawCount = uploadSessionContractEntity.getExpectedRawCount();
        // Example: an expected raw count of 3 adds RAW 0, RAW 1 and RAW 2, while a count of zero
        // or less adds no RAW keys.
        for (int i = 0; i < expectedRawCount; i++) {
            expectedKeys.add(new Pair("RAW", Integer.valueOf(i)));
        }
        if (uploadSessionContractEntity.getLivePhotoEnabled()) {
            expectedKeys.add(new Pair("LIVE_PHOTO", 0));
        }
        if (uploadSessionContractEntity.getSlideshowEnabled()) {
            expectedKeys.add(new Pair("SLIDESHOW", 0));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object key : pz1.c(expectedKeys)) {
            // Pair equality needs both parts to match, so a local RAW 1 removes only the expected
            // RAW 1, not RAW 0; a local LAYOUT 0 removes the LAYOUT key.
            if (!existingKeys.contains((Pair) key)) {
                arrayList2.add(key);
            }
        }
        return arrayList2;
    }

    public static final ManagedActivityResultLauncher rememberActivityResultLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        // The launcher below is built from the contract State and the effect from the callback
        // State, not from the raw arguments.
        State currentContract = k7d.d(contract, composer);
        State currentOnResult = k7d.d(onResult, composer);
        Object[] inputs = new Object[0];
        Composer composerImpl = (Composer) composer;
        Object keyFactory = composerImpl.rememberedValue();
        Object empty = l52.a;
        // The factory is stored in the first remembered slot on first composition only, so later
        // recompositions reuse it instead of creating a new lambda.
        if (keyFactory == empty) {
            keyFactory = (Function0) () -> UUID.randomUUID().toString();
            composerImpl.updateRememberedValue(keyFactory);
        }
        // The registry key comes from jbc.e, given an empty inputs array and the remembered UUID
        // factory.
        String key = (String) jbc.e(inputs, (Function0) keyFactory, composerImpl, 48);
        ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composerImpl.consume(ea6.a);
        // Without an owner from the ea6.a composition local, the owner is looked up from the
        // Context provided through pi.b.
        if (registryOwner == null) {
            // The two branches open replace groups with distinct keys, and the shared
            // endReplaceGroup below closes whichever one was opened.
            composerImpl.startReplaceGroup(1213380307);
            Context context = (Context) composerImpl.consume(pi.b);
            // Walk the ContextWrapper chain until a registry owner is found
            while (true) {
                // Only ContextWrapper instances are inspected: a wrapper that is not an owner is
                // unwrapped to its base context, and reaching any non-wrapper context ends the
                // search with no owner.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        registryOwner = (ActivityResultRegistryOwner) context;
                        break;
                    }
                } else {
                    registryOwner = null;
                    break;
                }
            }
        } else {
            composerImpl.startReplaceGroup(1213379439);
        }
        composerImpl.endReplaceGroup();
        if (registryOwner != null) {
            ActivityResultRegistry activityResultRegistry = registryOwner.getActivityResultRegistry();
            // Remembered slots are read in a fixed order (holder, launcher, effect), so reordering
            // these reads would hand each one another value.
            Object holderSlot = composerImpl.rememberedValue();
            if (holderSlot == empty) {
                holderSlot = new ActivityResultLauncherHolder();
                composerImpl.updateRememberedValue(holderSlot);
            }
            ActivityResultLauncherHolder launcherHolder = (ActivityResultLauncherHolder) holderSlot;
            Object launcherSlot = composerImpl.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new ManagedActivityResultLauncher(launcherHolder, currentContract);
                composerImpl.updateRememberedValue(launcherSlot);
            }
            ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) launcherSlot;
            // The non-short-circuit | makes every changed check run, so each input is compared and
            // recorded on every composition, and || would skip the later ones.
            boolean changed = composerImpl.changedInstance(launcherHolder) | composerImpl.changedInstance(activityResultRegistry) | composerImpl.changed(key) | composerImpl.changedInstance(contract) | composerImpl.changed(currentOnResult);
            Object effect = composerImpl.rememberedValue();
            // The effect is rebuilt when the holder, registry, key, contract or callback State
            // changes, and on first composition.
            if (changed || effect == empty) {
                effect = new RegisterEffect(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 0);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is passed to r4d.c together with the same registry, key and contract it
            // was built from.
            r4d.c(activityResultRegistry, key, contract, (Function1) effect, composerImpl);
            return launcher;
        }
        // Reached only when neither the composition local nor the context chain yields an
        // ActivityResultRegistryOwner.
        i80.p("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    public static ArrayList buildAssetEntities(UploadSessionContractEntity uploadSessionContractEntity, List list, List remoteAssets) {
        uploadSessionContractEntity.getClass();
        // remoteAssets is not checked: null means there is no remote inventory, so every row is
        // built from the contract alone.
        list.getClass();
        // Rows are built only for keys that have no local asset yet.
        ArrayList expectedInventory = buildExpectedInventory(uploadSessionContractEntity, list);
        ArrayList arrayList = new ArrayList(pz1.d(expectedInventory, 10));
        for (Pair key : (ArrayList<Pair>) expectedInventory) {
            String assetType = (String) key.getFirst();
            int ordinal = ((Number) key.getSecond()).intValue();
            RemoteAsset remoteAsset;
            if (remoteAssets != null) {
                // The single remote entry for this type and ordinal, or null when there is none or more than one
                Iterator it = remoteAssets.iterator();
                Object match = null;
                boolean found = false;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        RemoteAsset candidate = (RemoteAsset) next;
                        if (!ObjectsUtil.areEqual(candidate.type, assetType)) {
                            continue;
                        }
                        Integer candidateOrdinal = candidate.ordinal;
                        // A remote entry whose ordinal is null can never match a key.
                        if (candidateOrdinal == null || candidateOrdinal.intValue() != ordinal) {
                            continue;
                        }
                        if (!found) {
                            found = true;
                            match = next;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    match = null;
                    break;
                }
                remoteAsset = (RemoteAsset) match;
            } else {
                remoteAsset = null;
            }
            // With a remote inventory, each key needs exactly one match, so both a missing entry
            // and a duplicate entry end the whole build with no partial list.
            if (remoteAssets != null && remoteAsset == null) {
                i80.p("remote_inventory_incomplete");
                return null;
            }
            // Example seed: session s1, type RAW and ordinal 2 give s1:RAW:2, and
            // nameUUIDFromBytes turns its UTF-8 bytes into a name-based UUID that is the same for
            // every run with the same seed.
            String identitySeed = uploadSessionContractEntity.getSessionUuid() + ":" + assetType + ":" + ordinal;
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] bytes = identitySeed.getBytes(charset);
            bytes.getClass();
            String expectedUuid = UUID.nameUUIDFromBytes(bytes).toString();
            expectedUuid.getClass();
            // The remote asset id must equal the derived UUID ignoring case, which ties the entry
            // to this session, type and ordinal.
            if (remoteAsset != null && !remoteAsset.assetId.equalsIgnoreCase(expectedUuid)) {
                i80.p("remote_asset_identity_conflict");
                return null;
            }
            // A matched remote entry must report both size and MIME type, so the fallbacks below
            // apply only when no remote inventory is given.
            if (remoteAsset != null && (remoteAsset.sizeBytes == null || remoteAsset.mimeType == null)) {
                i80.p("remote_inventory_metadata_unavailable");
                return null;
            }
            // Only a remote status of exactly VERIFIED counts, so a matched entry with any other
            // status still becomes MISSING while keeping its remote metadata.
            boolean verified = ObjectsUtil.areEqual(remoteAsset != null ? remoteAsset.status : null, "VERIFIED");
            String sessionUuid = uploadSessionContractEntity.getSessionUuid();
            String mode = uploadSessionContractEntity.getMode();
            String mimeType = remoteAsset != null ? remoteAsset.mimeType : null;
            if (mimeType == null) {
                // Fallback by type: LIVE_PHOTO and SLIDESHOW rows get video/mp4, and LAYOUT and
                // RAW rows get image/jpeg.
                mimeType = l20.c0(new String[]{"LIVE_PHOTO", "SLIDESHOW"}).contains(assetType) ? "video/mp4" : "image/jpeg";
            }
            String resolvedMimeType = mimeType;
            Long remoteSize = remoteAsset != null ? remoteAsset.sizeBytes : null;
            // Without a remote size the row records 0 bytes.
            long sizeBytes = remoteSize != null ? remoteSize.longValue() : 0L;
            String checksum = remoteAsset != null ? remoteAsset.checksum : null;
            String etag = remoteAsset != null ? remoteAsset.etag : null;
            String objectKey = remoteAsset != null ? remoteAsset.objectKey : null;
            String remoteUrl = remoteAsset != null ? remoteAsset.remoteUrl : null;
            // A verified row is UPLOADED at 100 with no missing reason and the current time as
            // upload time, and any other row is MISSING at 0 with reason LOCAL_INVENTORY_MISSING
            // and no upload time.
            String status = verified ? "UPLOADED" : "MISSING";
            int progress = verified ? 100 : 0;
            boolean isLayout = ObjectsUtil.areEqual(assetType, "LAYOUT");
            String missingReason = verified ? null : "LOCAL_INVENTORY_MISSING";
            long createdAt = uploadSessionContractEntity.getCreatedAt();
            Long uploadedAt = verified ? Long.valueOf(System.currentTimeMillis()) : null;
            // The layout flag is true only for LAYOUT rows, and every row takes its creation time
            // from the contract rather than from the clock.
            arrayList.add(new SessionAssetEntity(0L, sessionUuid, mode, assetType, ordinal, "", resolvedMimeType, sizeBytes, checksum, etag, false, objectKey, remoteUrl, status, progress, 0, null, null, null, isLayout, missingReason, createdAt, uploadedAt));
        }
        return arrayList;
    }
}
