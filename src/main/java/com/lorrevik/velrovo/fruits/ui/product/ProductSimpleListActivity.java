/*
 * Shows a pull-to-refresh list of the products for one platform named in the starting intent. It
 * also sends a collection request whenever a CollectEvent arrives on the shared event bus.
 * onCreate registers with the bus, builds both APIs and binds the views, then reads the intent
 * extras before initView and loadData use them. loadData refills the shared mProductList in place,
 * so the adapter that was given that same list sees the new rows. onDestroy undoes the bus
 * registration.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.CollectionApi;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.CollectEvent;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.PostCollectionData;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProductSimpleListActivity extends BaseActivity {
	@Bind(R.id.left_tv)
	TextView leftTv;
	@Bind(R.id.goBack)
	LinearLayout goBack;
	@Bind(R.id.mainTitile)
	TextView mainTitile;
	@Bind(R.id.right_btn)
	ImageView rightBtn;
	@Bind(R.id.right_tv)
	TextView rightTv;
	@Bind(R.id.lv_store_list)
	PullToRefreshListView lvStoreList;
	@Bind(R.id.ll_no_data)
	LinearLayout llNoData;

	/**
	 * Set by getRemoteData from the intent: platformid selects the products in loadData, and title
	 * becomes the header text in initView.
	 */
	String platformid;
	String title;
	/**
	 * Shared with productListAdapter, so it is cleared and refilled rather than replaced, which
	 * keeps the adapter pointing at the live list.
	 */
	ArrayList<Product> mProductList = new ArrayList<Product>();

	ProductListAdapter productListAdapter;
	ProductApi mProductApi;
	CollectionApi collectionApi;
	Bus bus;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bus = BusProvider.getBus();
		// Registering here lets the bus deliver CollectEvent to collect; the matching unregister
		// is in onDestroy.
		bus.register(this);
		collectionApi = ApiFactory.createApi(CollectionApi.class);
		mProductApi = ApiFactory.createApi(ProductApi.class);
		setContentView(R.layout.activity_product_simple_list);
		// Must follow setContentView so the @Bind fields can be looked up in the inflated layout.
		ButterKnife.bind(this);

		// Order matters: title must be read before initView sets the header, and platformid before
		// loadData sends the request.
		getRemoteData();
		initView();
		loadData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bus.unregister(this);
	}

	private void getRemoteData() {
		platformid = getIntent().getStringExtra("platformid");
		title = getIntent().getStringExtra("title");
	}

	private void initView() {
		goBack.setVisibility(View.VISIBLE);
		goBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		mainTitile.setText(title);
		productListAdapter = new ProductListAdapter(this, mProductList, null);
		lvStoreList.setAdapter(productListAdapter);
	}

	private void loadData() {
		// Requests the products for platformid, passing an empty string as the second argument.
		mProductApi.getPlatformIsProduct(platformid, "",
				new Callback<List<Product>>() {
					@Override
					public void success(List<Product> platIsProductResult,
							Response response) {
						mProductList.clear();
						mProductList.addAll(platIsProductResult);
						productListAdapter.notifyDataSetChanged();
						// Only an empty result switches to the no-data view; a non-empty result
						// leaves visibility as it was.
						if (platIsProductResult.size() == 0) {
							llNoData.setVisibility(View.VISIBLE);
							lvStoreList.setVisibility(View.GONE);
						}
					}

					@Override
					public void failure(RetrofitError error) {
						// A failed request shows the same no-data view as an empty result, and the
						// list keeps whatever rows it already held.
						llNoData.setVisibility(View.VISIBLE);
						lvStoreList.setVisibility(View.GONE);
					}
				});
	}

	@Subscribe
	public void collect(CollectEvent collectEvent) {
		// Builds the request from the event's platform id as the object id and the "usn" value
		// kept in Settings.
		PostCollectionData data = new PostCollectionData();
		data.setObjectId(collectEvent.getPlatformId());
		data.setUsn(Settings.get("usn"));
		collectionApi.collection(data, new Callback<NormalKeyValueBean>() {

			// Success needs no handling here; only a failure is reported to the user, with a short
			// toast.
			@Override
			public void success(NormalKeyValueBean bean, Response response) {
			}

			@Override
			public void failure(RetrofitError error) {
				Toast.makeText(getApplicationContext(), "收藏失败",
						Toast.LENGTH_SHORT).show();
			}
		});

	}
}
