/*
 * Exposes each data-layer repository under its domain protocol interface, so code that injects a
 * protocol type gets the concrete class without depending on the data package. Dagger must be able
 * to construct each concrete repository itself, since these methods only receive it and return it.
 * Every binding is @Singleton, so all injectors of the same protocol share one instance.
 */
package com.brivolia.app.presentation.di

import com.brivolia.app.data.repository.CompanyRepository
import com.brivolia.app.data.repository.EventsRepository
import com.brivolia.app.data.repository.MessagesRepository
import com.brivolia.app.data.repository.PostRepository
import com.brivolia.app.data.repository.StableObjectRepository
import com.brivolia.app.data.repository.TimeCardsRepository
import com.brivolia.app.data.repository.UserRepository
import com.brivolia.app.domain.repository.CompanyRepositoryProtocol
import com.brivolia.app.domain.repository.EventsRepositoryProtocol
import com.brivolia.app.domain.repository.MessagesRepositoryProtocol
import com.brivolia.app.domain.repository.PostRepositoryProtocol
import com.brivolia.app.domain.repository.StableObjectRepositoryProtocol
import com.brivolia.app.domain.repository.TimeCardsRepositoryProtocol
import com.brivolia.app.domain.repository.UserRepositoryProtocol

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * The singleton scope belongs to the protocol binding; injecting the concrete UserRepository
     * directly follows that class's own scope and can yield a separate instance, and the same
     * holds for every provider below.
     */
    @Provides
    @Singleton
    fun provideUserRepository(userRepository: UserRepository): UserRepositoryProtocol {
        return userRepository
    }

    @Provides
    @Singleton
    fun provideCompanyRepository(mRepository: CompanyRepository): CompanyRepositoryProtocol {
        return mRepository
    }

    @Provides
    @Singleton
    fun provideEventsRepository(mRepository: EventsRepository): EventsRepositoryProtocol {
        return mRepository
    }

    @Provides
    @Singleton
    fun provideMessagesRepository(mRepository: MessagesRepository): MessagesRepositoryProtocol {
        return mRepository
    }

    @Provides
    @Singleton
    fun provideTimeCardsRepository(mRepository: TimeCardsRepository): TimeCardsRepositoryProtocol {
        return mRepository
    }

    @Provides
    @Singleton
    fun providePostRepository(mRepository: PostRepository): PostRepositoryProtocol {
        return mRepository
    }

    @Provides
    @Singleton
    fun provideStableObjectRepository(mRepository: StableObjectRepository): StableObjectRepositoryProtocol {
        return mRepository
    }
}
