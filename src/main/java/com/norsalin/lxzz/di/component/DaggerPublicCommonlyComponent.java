/*
 * Builder-based factory for a PublicCommonlyComponent: callers get a builder from builder(), set a
 * non-null view and AppComponent in any order, then call build(), which checks that both were set
 * before constructing the component.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;

import dagger.internal.Preconditions;

@SuppressWarnings({"all"})
public final class DaggerPublicCommonlyComponent implements PublicCommonlyComponent {

    private DaggerPublicCommonlyComponent(AppComponent appComponent, PublicCommonlyContract.View view) {
    }


    public static PublicCommonlyComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements PublicCommonlyComponent.Builder {

        private AppComponent appComponent;

        private PublicCommonlyContract.View view;

        /**
         * A null argument is rejected at once with a NullPointerException; calling again replaces
         * the earlier value.
         */
        @Override
        public Builder view(PublicCommonlyContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }


        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PublicCommonlyComponent build() {
            // The view is checked first, so when neither value was set the IllegalStateException
            // names the view type.
            Preconditions.checkBuilderRequirement(view, PublicCommonlyContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPublicCommonlyComponent(appComponent, view);
        }
    }

}
