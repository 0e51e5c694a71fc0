package com.norvilor.photobooth.data.database

/** The frame's parsed slots, cached per frame ([getCachedSlots]), as the booth screens read them. */
val FrameEntity.cachedSlots: CachedSlots get() = getCachedSlots()

/** The frame's photo slots ([getPhotoSlots]), as the capture screen reads them. */
val FrameEntity.photoSlots: List<PhotoSlot> get() = getPhotoSlots()
