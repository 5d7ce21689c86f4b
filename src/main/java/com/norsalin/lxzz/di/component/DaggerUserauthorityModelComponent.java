/*
 * Creates UserauthorityModelComponent instances: builder() hands out a new builder, its two
 * setters store a non-null view and AppComponent, and build() confirms both are present before
 * calling the private constructor.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;

import dagger.internal.Preconditions;

@SuppressWarnings({"all"})
public final class DaggerUserauthorityModelComponent implements UserauthorityModelComponent {

    private DaggerUserauthorityModelComponent(AppComponent appComponent, UserauthorityModelContract.View view) {
    }


    public static UserauthorityModelComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements UserauthorityModelComponent.Builder {

        private AppComponent appComponent;

        private UserauthorityModelContract.View view;

        /**
         * Passing null throws NullPointerException here, before build() runs, so the stack trace
         * shows the call site that passed it.
         */
        @Override
        public Builder view(UserauthorityModelContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UserauthorityModelComponent build() {
            // Example: setting only appComponent and then calling build() stops at this first
            // check with an IllegalStateException for the view type.
            Preconditions.checkBuilderRequirement(view, UserauthorityModelContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerUserauthorityModelComponent(appComponent, view);
        }
    }

}
