package com.velrovo.model.response;

/**
 * Declares an empty type with no fields or methods of its own.
 */
public class ResponseGetRewardsByInvestmentId {
}
