/*
 * The database of the signed-in user's data: pending avatar and video uploads, avatar stickers,
 * recent searches, cached profiles, store products and purchases (and the store's purchases still
 * to be validated), and the offline copy of users' videos. Everything in it but the purchases
 * still to be validated is cleared at sign-out (clearDao). One instance per process, opened on
 * first use; Room finds KrikeyDatabase_Impl by name.
 */
package com.application.krikey.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.MagicPouchEntity
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.api.models.stickerpack.AvatarStickersEntity
import com.application.krikey.persistence.converters.TypeConverterUtil
import com.application.krikey.persistence.dao.AvatarStickersDao
import com.application.krikey.persistence.dao.ClearDao
import com.application.krikey.persistence.dao.NotificationDao
import com.application.krikey.persistence.dao.ProductsDao
import com.application.krikey.persistence.dao.PurchaseDao
import com.application.krikey.persistence.dao.PurchaseEntityDao
import com.application.krikey.persistence.dao.RecentSearchDao
import com.application.krikey.persistence.dao.SessionDao
import com.application.krikey.persistence.dao.VideoDao
import com.application.krikey.persistence.entity.CachedPurchase
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.persistence.entity.PendingAvatarUploadEntity
import com.application.krikey.persistence.entity.PurchaseEntity
import com.application.krikey.repository.search.RecentUserSearch

@Database(
    entities = [
        AvatarStickersEntity::class, PendingAvatarUploadEntity::class, NotificationEntity2::class,
        RecentUserSearch::class, ProfileEntity::class, SubscriptionEntity::class,
        MagicPouchEntity::class, CoinBundleEntity::class, PurchaseEntity::class, VideoEntity::class,
        CachedPurchase::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(TypeConverterUtil::class)
abstract class KrikeyDatabase : RoomDatabase() {

    /** The pending avatar uploads. */
    abstract val pendingAvatarUploadDao: SessionDao

    abstract fun avatarStickersDao(): AvatarStickersDao

    val avatarStickersDao: AvatarStickersDao
        get() = avatarStickersDao()

    /** The pending video uploads. */
    abstract fun pendingVideoUploadDao(): NotificationDao

    abstract fun recentSearchDao(): RecentSearchDao

    abstract fun clearDao(): ClearDao

    abstract fun purchaseDao(): PurchaseEntityDao

    /** The store's products: subscriptions, magic pouches and coin bundles. */
    abstract fun productsDao(): ProductsDao

    /** The store's purchases kept until the backend has validated them. */
    abstract fun cachedPurchaseDao(): PurchaseDao

    /** The offline copy of users' videos. */
    abstract fun videoDao(): VideoDao

    companion object {
        @Volatile
        private var instance: KrikeyDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): KrikeyDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    KrikeyDatabase::class.java,
                    "krikey_database"
                ).build().also { instance = it }
            }
    }
}
