/*
 * Implements PublicOrderComponent through a private constructor reachable only via the nested
 * builder, which gathers a PublicOrderContract.View and an AppComponent and validates both in
 * build().
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;

import dagger.internal.Preconditions;

@SuppressWarnings({"all"})
public final class DaggerPublicOrderComponent implements PublicOrderComponent {

    private DaggerPublicOrderComponent(AppComponent appComponent, PublicOrderContract.View view) {
    }


    // Returns a new builder on every call, so builders obtained from different calls share no
    // state.
    public static PublicOrderComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements PublicOrderComponent.Builder {

        private AppComponent appComponent;

        private PublicOrderContract.View view;

        @Override
        public Builder view(PublicOrderContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PublicOrderComponent build() {
            // A builder missing either value throws IllegalStateException here; a successful call
            // returns a new instance each time, and the same builder can be built again.
            Preconditions.checkBuilderRequirement(view, PublicOrderContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPublicOrderComponent(appComponent, view);
        }
    }

}
