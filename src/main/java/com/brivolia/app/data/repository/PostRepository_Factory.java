/*
 * Supplies PostRepository objects for Dagger from providers of a post mapper, a success/error
 * result mapper and the post service. The providers stay unresolved until get(), which delegates
 * to provideInstance(). Every request therefore resolves each provider once and builds a new
 * repository.
 */
package com.brivolia.app.data.repository;

import com.brivolia.app.data.mapper.PostDataMapper;
import com.brivolia.app.data.mapper.SuccessErrorResultDataMapper;
import com.brivolia.app.data.service.PostService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<PostDataMapper> mapperProvider;

  private final Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider;

  private final Provider<PostService> postServiceProvider;

  public PostRepository_Factory(Provider<PostDataMapper> mapperProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider,
      Provider<PostService> postServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.successErrorResultDataMapperProvider = successErrorResultDataMapperProvider;
    this.postServiceProvider = postServiceProvider;
  }

  @Override
  public PostRepository get() {
    return provideInstance(mapperProvider, successErrorResultDataMapperProvider, postServiceProvider);
  }

  public static PostRepository provideInstance(Provider<PostDataMapper> mapperProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider,
      Provider<PostService> postServiceProvider) {
    // Resolution runs in argument order: the post mapper, then the result mapper, then the
    // service.
    return new PostRepository(mapperProvider.get(), successErrorResultDataMapperProvider.get(), postServiceProvider.get());
  }

  /**
   * Allocates a new factory on each call, since each factory is bound to its own providers.
   */
  public static PostRepository_Factory create(Provider<PostDataMapper> mapperProvider,
      Provider<SuccessErrorResultDataMapper> successErrorResultDataMapperProvider,
      Provider<PostService> postServiceProvider) {
    return new PostRepository_Factory(mapperProvider, successErrorResultDataMapperProvider, postServiceProvider);
  }

  /**
   * Gives callers that already hold the three dependencies a way to build the repository without
   * any providers.
   */
  public static PostRepository newPostRepository(PostDataMapper mapper,
      SuccessErrorResultDataMapper successErrorResultDataMapper, PostService postService) {
    return new PostRepository(mapper, successErrorResultDataMapper, postService);
  }
}
