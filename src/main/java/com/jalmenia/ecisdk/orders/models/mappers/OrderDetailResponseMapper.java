/*
 * Converts a network order detail into the domain OrderDetailResponse, walking down from the order
 * to its operations and then to each operation's products. The public method copies the order's
 * own fields into a builder and parses the order date as UTC. It then hands the operations to the
 * list mappers, which call the per-item mappers in turn. Each level creates and builds its own
 * builder, and the static methods keep no state between calls.
 */
package com.jalmenia.ecisdk.orders.models.mappers;

import com.jalmenia.ecisdk.orders.models.OrderDetailNet;
import com.jalmenia.ecisdk.orders.models.OrderOperation;
import com.jalmenia.ecisdk.orders.models.OrderOperationNet;
import com.jalmenia.ecisdk.orders.models.OrderOperationProduct;
import com.jalmenia.ecisdk.orders.models.OrderOperationProductNet;
import com.jalmenia.ecisdk.orders.models.OrderStatus;
import com.jalmenia.ecisdk.orders.responses.OrderDetailResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class OrderDetailResponseMapper {

    /**
     * orderDetail must be non-null. Its status string must match an OrderStatus constant name
     * exactly, because OrderStatus.valueOf throws IllegalArgumentException for any other text and
     * NullPointerException for null, which aborts the whole mapping.
     */
    public static OrderDetailResponse orderDetailNetToDomain(OrderDetailNet orderDetail){

        OrderDetailResponse.Builder builder = new OrderDetailResponse.Builder();

        builder.setIdentifier(orderDetail.getIdentifier())
                .setNumber(orderDetail.getNumber())
                .setCost(orderDetail.getCost())
                .setCustomerName(orderDetail.getCustomerName())
                .setCustomerSurname(orderDetail.getCustomerSurname())
                .setCustomerPostalCode(orderDetail.getCustomerPostalCode())
                .setCustomerCity(orderDetail.getCustomerCity())
                .setStatus(OrderStatus.valueOf(orderDetail.getStatus()))
                .setBillingAddress(orderDetail.getBillingAddress())
                .setPaymentMethod(orderDetail.getPaymentMethod());

        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe. The
            // quoted 'Z' is matched as literal text, so the time zone is set to UTC, which it
            // stands for.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            // DateFormat.parse(String) only needs a full match of the pattern from the start of
            // the text, so extra characters after the Z are ignored. A string that stops before
            // the seconds throws ParseException, and the catch below swallows it.
            builder.setDateOfOrder(format.parse(orderDetail.getDateOfOrder()));
        } catch (ParseException e) {
            // an unparseable date leaves the order date unset
        }

        // getOperations must return a non-null list, since the list mapper iterates it directly.
        // The domain operations keep the source order.
        builder.setImage(orderDetail.getImage())
                .setOperations(orderOperationNetListToDomain(orderDetail.getOperations()))
                .setBillRequested(orderDetail.isBillRequested());

        return builder.build();

    }

    /**
     * Produces one domain operation per network operation, in the same order. An empty input gives
     * an empty list, while a null input throws NullPointerException in the enhanced for loop.
     */
    private static List<OrderOperation> orderOperationNetListToDomain(List<OrderOperationNet> operationNetList){
        List<OrderOperation> result = new ArrayList<>();

        for (OrderOperationNet operationNet : operationNetList) {
            result.add(orderOperationNetToDomain(operationNet));
        }

        return result;
    }

    /**
     * The operation status is passed through unchanged, unlike the order status, which is
     * converted to the OrderStatus enum. Products are mapped through the product list mapper
     * before the operation is built.
     */
    private static OrderOperation orderOperationNetToDomain(OrderOperationNet operationNet){

        OrderOperation.Builder builder = new OrderOperation.Builder();

        builder.setIdentifier(operationNet.getIdentifier())
                .setNumber(operationNet.getNumber())
                .setStatus(operationNet.getStatus())
                .setStatusDetails(operationNet.getStatusDetails())
                .setOperationType(operationNet.getOperationType())
                .setShipmentDestination(operationNet.getShipmentDestination())
                .setShipmentAddressOrigin(operationNet.getShipmentAddressOrigin())
                .setProducts(orderOperationProductNetListToDomain(operationNet.getProducts()))
                .setTotalAmount(operationNet.getTotalAmount())
                .setShippingFees(operationNet.getShippingFees())
                .setPromoDiscount(operationNet.getPromoDiscount());

        return builder.build();
    }

    /**
     * Follows the same rules as the operations list mapper: order is preserved, an empty list
     * gives an empty list and null is not accepted.
     */
    private static List<OrderOperationProduct> orderOperationProductNetListToDomain(List<OrderOperationProductNet> orderOperationProductNets){

        List<OrderOperationProduct> result = new ArrayList<>();

        for (OrderOperationProductNet product : orderOperationProductNets) {
            result.add(orderOperationProductNetToDomain(product));
        }

        return result;
    }

    /**
     * A plain field-by-field copy, except that the network description is stored through
     * setDescriptionText.
     */
    private static OrderOperationProduct orderOperationProductNetToDomain(OrderOperationProductNet productNet){

        OrderOperationProduct.Builder builder = new OrderOperationProduct.Builder();

        builder.setIdentifier(productNet.getIdentifier())
                .setTitle(productNet.getTitle())
                .setBrand(productNet.getBrand())
                .setImage(productNet.getImage())
                .setDescriptionText(productNet.getDescription())
                .setPrice(productNet.getPrice())
                .setPrePrice(productNet.getPrePrice())
                .setDiscount(productNet.getDiscount())
                .setSize(productNet.getSize())
                .setTotalItems(productNet.getTotalItems());

        return builder.build();
    }
}
