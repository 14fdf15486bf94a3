// Shared by the bundled banner pages (assets/<folder>/index.html): each page sets injectdata and bannerId first.
function send(name, params) {
  var url = "appcallback://statistic?amplitude_event_name=" + name + "&banner_id=" + bannerId;
  for (var k in params) url += "&" + k + "=" + encodeURIComponent(params[k]);
  window.location.href = url;
}
function buy(productId) {
  send("subscription_purchase", {"product_id": productId});
}
function updateTextElements() {
  var html = "";
  for (var id in injectdata.inapps) {
    var p = injectdata.inapps[id];
    html += '<button id="' + id + '" onclick="buy(\'' + id + '\')">' + p.price + ' / ' + p.duration_type + '</button> ';
  }
  document.getElementById("products").innerHTML = html;
}
function startAnimations() { updateTextElements(); }
function startPlayback(muted) {}
updateTextElements();
