/*
 * Supplies the OrderMessageContract.View binding by asking MessageModule for its view on every
 * get() call; create builds the factory, and proxyGetView does the null-checked lookup.
 */
package com.meltevik.module_user.di.provider;

import com.meltevik.module_user.mvp.contract.OrderMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewProvider implements Factory<OrderMessageContract.View> {
  private final MessageModule module;

  public MessageViewProvider(MessageModule module) {
    this.module = module;
  }

  @Override
  public OrderMessageContract.View get() {
    return provideInstance(module);
  }

  public static OrderMessageContract.View provideInstance(MessageModule module) {
    return proxyGetView(module);
  }

  public static MessageViewProvider create(MessageModule module) {
    return new MessageViewProvider(module);
  }

  public static OrderMessageContract.View proxyGetView(MessageModule module) {
    // checkNotNull throws a NullPointerException with this message if getView returns null, so a
    // null view fails at injection time instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
